// Stand-in for the CC live SDK's TemplateInfo: carries no data here; the app only passes it through listener signatures.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
