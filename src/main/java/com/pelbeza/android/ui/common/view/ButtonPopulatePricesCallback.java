/*
 * Single-method callback handed the products whose prices are to be filled in.
 */
package com.pelbeza.android.ui.common.view;

import com.pelbeza.android.common.purchase.model.Product;

import java.util.List;

public interface ButtonPopulatePricesCallback {
    void populatePrices(List<? extends Product> products);
}
