/*
 * Sends JSON or multipart POST requests with OkHttp to paths under Constant.BASE_URL and routes
 * the server's JSON reply to a _CallBack. doPost and uploadImg each may show one shared loading
 * dialog, enqueue the call on a single static client, and on reply dismiss the dialog and pass the
 * body text to handleResponse. handleResponse chooses between onSuccess and onFail, and for some
 * statuses first opens the login, recharge or order screen. jsonEnclose turns the params map into
 * the JSON request body. The varargs flags decide whether the dialog is shown (flags[0], shown by
 * default) and whether handleResponse runs on the UI thread (flags[1] false or absent) or on
 * OkHttp's callback thread.
 */
package com.zensatro.frame.zhibo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.zensatro.frame.zhibo.MyApp;
import com.zensatro.frame.zhibo.ui.activity.login.LoginActivity;
import com.zensatro.frame.zhibo.ui.activity.my.AppliOrderActivity;
import com.zensatro.frame.zhibo.ui.activity.my.RechargeActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

public class OkHttpUtils {

    private final static String tag = "OkHttpUtils";
    private final static MediaType MEDIA_TYPE_PNG
            = MediaType.parse("image/png");
    /**
     * One client is shared by every request made through this class.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private static MediaType MEDIA_TYPE_JSON
            = MediaType.parse("application/json; charset=utf-8");
    private static ProgressDialog progressDialog;
    /**
     * Loading dialog shared by all requests, so whichever request finishes first dismisses it,
     * even while others are still in flight.
     */
    private static Dialog mProgressDlg;

    /**
     * Needs a live Activity: a null or finishing one makes the call return at once with no request
     * and no callback. Example: doPost(a, path, map, cb) shows the dialog and delivers on the UI
     * thread, while passing false, true as flags shows no dialog and runs handleResponse on
     * OkHttp's thread.
     */
    public static void doPost(final Activity activity, final String url,
                              final Map<String, Object> params, final _CallBack callBack,
                              final boolean... flags) {
        if (activity == null || activity.isFinishing())
            return;
        final WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
        // The referent is read right away, so the callbacks below capture this strong reference
        // rather than the weak one.
        final Activity currentActivity = weakActivity.get();
        // 显示ProgressBar,默认显示
        if (flags == null || flags.length == 0 || flags[0]) {
            // An already showing dialog is dismissed and then shown again by the posted runnable;
            // otherwise a fresh dialog is built for this activity.
            if (mProgressDlg != null && mProgressDlg.isShowing()) {
                mProgressDlg.dismiss();
            } else if (currentActivity != null && !activity.isFinishing()) {
                mProgressDlg = DialogUtils.getRotateProgressDialog(currentActivity, "加载中");
            }
            // show() is posted to the main handler so that it runs on the UI thread.
            MyApp.handler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDlg.show();
                }
            });
        }

        LogUtil.i(tag, url + "---请求参数如下---");
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                LogUtil.i(tag, key + "=" + params.get(key));
            }
        }
        LogUtil.i(tag, url + "---请求参数如上---");

        Object object;
        // With no params the body is an empty string, still sent with the JSON media type.
        if (params == null) {
            object = "";
        } else {
            // Normally a JSONObject whose toString() gives the body text; if encoding fails it is
            // the exception message string, and that text is posted instead.
            object = jsonEnclose(params);
        }
        // BASE_URL is prefixed here, so url must be a path relative to it.
        final Request request = new Request.Builder()
                .url(Constant.BASE_URL + url)
                .post(RequestBody.create(MEDIA_TYPE_JSON, object.toString()))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            // Transport failures skip handleResponse: the user gets a toast and onFail receives
            // OkHttp's own exception, but only while the activity is still alive.
            public void onFailure(Call call, final IOException e) {
                if (mProgressDlg != null)
                    mProgressDlg.dismiss();
                LogUtil.e(tag, url + " 请求失败：e=" + e.toString());
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast("请求失败！");
                            // Errors thrown from the caller's onFail are caught and printed so
                            // they do not escape this runnable.
                            try {
                                callBack.onFail(request, e);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    LogUtil.i(tag, url + " activity已销毁");
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (mProgressDlg != null)
                    mProgressDlg.dismiss();
                // string() reads the whole body into memory and can be consumed only once per
                // response.
                final String content = response.body().string();
                LogUtil.i(tag, url + " 请求成功:" + content);

                // flags[1] set to true means the caller accepts handleResponse, and so its
                // callbacks, on OkHttp's background thread.
                boolean notMain = false;
                if (flags != null && flags.length > 1 && flags[1])
                    notMain = true;
                // Replies for a destroyed or finishing activity are logged and dropped, so neither
                // onSuccess nor onFail runs.
                if (currentActivity == null || currentActivity.isFinishing()) {
                    LogUtil.i(tag, url + " activity已销毁");
                    return;
                }
                if (notMain) {
                    handleResponse(currentActivity, content, callBack, currentActivity, request);
                } else {

                    currentActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            handleResponse(currentActivity, content, callBack, currentActivity, request);
                        }
                    });
                }
            }

        });
    }

    /**
     * Uses the same dialog, threading and reply handling as doPost, but the body is a multipart
     * form and there is no up-front activity check. mImgUrls must be non-null; blank entries are
     * skipped, and each remaining path becomes an "img" part typed image/png whatever the file
     * holds, so three paths give three parts all named img.
     */
    public static void uploadImg(final Activity activity, final String url,
                                 List<String> mImgUrls, final _CallBack callBack,
                                 final boolean... flags) {
        final WeakReference<Activity> weakActivity = new WeakReference<Activity>(activity);
        final Activity currentActivity = weakActivity.get();
        // 显示ProgressBar,默认显示
        if (flags == null || flags.length == 0 || flags[0]) {
            if (mProgressDlg != null && mProgressDlg.isShowing()) {
                mProgressDlg.dismiss();
            } else if (currentActivity != null && !activity.isFinishing()) {
                mProgressDlg = DialogUtils.getRotateProgressDialog(currentActivity, "加载中");
            }
            MyApp.handler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDlg.show();
                }
            });
        }


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < mImgUrls.size(); i++) {
            if (!TextUtils.isEmpty(mImgUrls.get(i))) {
                File file = new File(mImgUrls.get(i));
                if (file != null) {
                    RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, file);
                    // 参数分别为， 请求key ，文件名称 ， RequestBody
                    builder.addFormDataPart("img", file.getName(), body);
                }
            }
        }
        RequestBody requestBody = builder.build();
        final Request request = new Request.Builder().url(Constant.BASE_URL + url)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            public void onFailure(Call call, final IOException e) {
                if (mProgressDlg != null)
                    mProgressDlg.dismiss();

                LogUtil.e(tag, url + " 请求失败：e=" + e.toString());
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast("请求失败！");
                            try {
                                callBack.onFail(request, e);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    LogUtil.i(tag, url + " activity已销毁");
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (mProgressDlg != null)
                    mProgressDlg.dismiss();
                final String content = response.body().string();
                LogUtil.i(tag, url + " 请求成功:" + content);
                boolean notMain = false;
                if (flags != null && flags.length > 1 && flags[1])
                    notMain = true;
                if (currentActivity == null || currentActivity.isFinishing()) {
                    LogUtil.i(tag, url + " activity已销毁");
                    return;
                }
                if (notMain) {
                    handleResponse(currentActivity, content, callBack, currentActivity, request);
                } else {

                    currentActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            handleResponse(currentActivity, content, callBack, currentActivity, request);
                        }
                    });
                }
            }
        });
    }

    /**
     * The reply must be a JSON object holding both Result and Status. It counts as success when
     * Result is true or Status equals Constant.SUCCEED, and onSuccess then gets the raw text.
     * Every other parsed reply ends in onFail with an empty IOException after a status-specific
     * action. Example: {"Result":false,"Status":310,...} shows a low-balance toast, opens
     * RechargeActivity, then calls onFail.
     */
    private static void handleResponse(Context context, String content,
                                       _CallBack callBack, Activity currentActivity, Request request) {
        try {
            JSONObject json = new JSONObject(content);
            // A reply lacking either key fails at once, with no toast.
            if (!json.has("Result") || !json.has("Status"))
                callBack.onFail(request, new IOException());
            else {
                if (json.getBoolean("Result") || json.getInt("Status") == Constant.SUCCEED)
                    callBack.onSuccess(content);
                else {
                    // Token-invalid status: with no stored token the user is only asked to log in;
                    // with one, logout() clears the session first. Either way LoginActivity is
                    // started.
                    if (json.getInt("Status") == Constant.TOKEN_INVALID) {
                        if (TextUtils.isEmpty(ShareUtil.getStringValue("spf_token"))) {
                            ToastUtils.toast("请先登录！");
                        } else {
                            ToolsUtils.logout();
                            ToastUtils.toast("登录过期，请重新登录账号");
                        }
                        LoginActivity.actionStart(context);
                    } else if (json.getInt("Status") == 310) {
                        ToastUtils.toast("余额不足，请先充值！");
                        RechargeActivity.actionStart(context);
                    } else if (json.getInt("Status") == Constant.NOT_RENZHENG &&
                            "暂无认证数据！".equals(json.getString("Msg"))){
                        // Only this exact Msg text opens AppliOrderActivity; the same status with
                        // any other Msg falls through to the generic branch below.
                        AppliOrderActivity.actionAct(context);
                    } else {
                        // Msg is shown only when Data is empty; a missing Data key throws
                        // JSONException, which lands in the catch below and still ends in onFail.
                        if (TextUtils.isEmpty(json.getString("Data")))
                            ToastUtils.toast(json.getString("Msg"));
                    }
                    callBack.onFail(request, new IOException());
                }
            }
        } catch (JSONException e) {
            if (currentActivity != null && currentActivity.isFinishing()) {
                currentActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            }
            e.printStackTrace();
            // Unparseable text, a missing key or a wrongly typed value ends here, and onFail
            // receives the JSONException wrapped in an IOException.
            try {
                callBack.onFail(request, new IOException(e));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            if (currentActivity != null && currentActivity.isFinishing()) {
                currentActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                    }
                });
            }
            // Any other exception, such as a RuntimeException thrown from the caller's onSuccess
            // or onFail, is only printed and no further callback is made.
            e.printStackTrace();
        }
    }

    /**
     * @return 将 Map、List 递归封装为 JSON 数据，其他值原样返回
     */
    @SuppressWarnings("unchecked")
    public static Object jsonEnclose(Object obj) {
        // Children are converted before their parent, and the JSONStringer text is then parsed
        // back into a JSONObject or JSONArray. Example: {a=1, b=[x, {c=true}]} gives
        // {"a":1,"b":["x",{"c":true}]}. Any exception is logged and its message string is returned
        // in place of the result.
        try {
            if (obj instanceof Map<?, ?>) {
                Map<String, Object> map = (Map<String, Object>) obj;
                Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
                JSONStringer jsonStringer = new JSONStringer().object();
                Map.Entry<String, Object> entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    jsonStringer.key(entry.getKey()).value(jsonEnclose(entry.getValue()));
                }
                return new JSONObject(new JSONTokener(jsonStringer.endObject().toString()));

            } else if (obj instanceof List<?>) {
                List<Object> list = (List<Object>) obj;
                JSONStringer jsonStringer = new JSONStringer().array();
                for (int i = 0; i < list.size(); i++) {
                    jsonStringer.value(jsonEnclose(list.get(i)));
                }
                return new JSONArray(new JSONTokener(jsonStringer.endArray().toString()));

            } else {
                return obj;
            }

        } catch (Exception e) {
            LogUtil.i(tag, e.getMessage());
            return e.getMessage();
        }
    }


    /**
     * onSuccess receives the raw response text. onFail receives the request and an IOException
     * that is OkHttp's own on transport errors, wraps a JSONException on parse errors, and is
     * empty for server error statuses.
     */
    public interface _CallBack {
        void onSuccess(String content);

        void onFail(Request request, IOException e);
    }

}
