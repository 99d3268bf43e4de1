/*
 * LoadingView contract that receives a list of OfferBean items through onSuccess.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.OfferBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface OfferView extends LoadingView {

    void onSuccess(List<OfferBean.OfferItem> data);

}
