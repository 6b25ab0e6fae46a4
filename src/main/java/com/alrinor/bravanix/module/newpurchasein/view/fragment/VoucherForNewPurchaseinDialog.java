/*
 * A dialog fragment whose only content is one full-width image view with adjusted bounds. The
 * image is loaded from the "voucher_url" string argument, and tapping it dismisses the dialog.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import common.utils.GlideUtils;

/**
 * Shows the slip's voucher image (argument "voucher_url"); a tap closes it.
 */
public class VoucherForNewPurchaseinDialog extends DialogFragment {

    /**
     * The bundle passed here should hold the "voucher_url" string read in onCreateView.
     */
    public static VoucherForNewPurchaseinDialog newInstance(Bundle args) {
        VoucherForNewPurchaseinDialog dialog = new VoucherForNewPurchaseinDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        // A missing bundle or key gives a null URL, which is still passed to GlideUtils.
        String url = getArguments() == null ? null : getArguments().getString("voucher_url");
        GlideUtils.showImage(getContext(), url, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return imageView;
    }
}
