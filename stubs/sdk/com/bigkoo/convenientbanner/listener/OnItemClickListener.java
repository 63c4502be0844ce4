// Replacement for the ConvenientBanner library: banner page click callback.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
