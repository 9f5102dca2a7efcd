/*
 * Handles clicks for one row of a service-area list. The service-area adapter, that row's text
 * view and its area data bean are all fixed at construction.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import quaralix.esaipay.com.app.adapter.SerAreaAdapter;
import quaralix.esaipay.com.app.bean.GetAreaAndServiceAreaByAddress;

public final class SerAreaClickListener implements View.OnClickListener {

    public final SerAreaAdapter adapter;

    public final TextView textView;

    public final GetAreaAndServiceAreaByAddress.ResultBean.DataBean dataBean;

    public SerAreaClickListener(SerAreaAdapter serAreaAdapter, TextView textView, GetAreaAndServiceAreaByAddress.ResultBean.DataBean dataBean) {
        this.adapter = serAreaAdapter;
        this.textView = textView;
        this.dataBean = dataBean;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException straight away if the listener was built with a null adapter.
        Objects.requireNonNull(this.adapter);
        throw null;
    }
}
