/*
 * Base for fragments. onCreateView inflates getLayoutId, binds ButterKnife to that view and calls
 * initViews. onViewCreated calls lazyLoad only on the first view creation of each fragment
 * instance. The class also holds at most one progress dialog and cancels its dialogs in onDestroy.
 */
package com.renbezo.zuo.constellation.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog progressDialog;
    private QMUITipDialog alertDialog;

    private boolean firstVisible = true;//解决懒加载

    @Override
    protected View onCreateView() {
        View v = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    protected abstract int getLayoutId();

    protected void initViews() {

    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // firstVisible lives on the instance, so a later re-creation of the view does not call
        // lazyLoad again.
        if (firstVisible) {
            lazyLoad();
            firstVisible = false;
        }
    }

    protected void lazyLoad() {

    }

    public void dismissProgressDialog() {
        if (progressDialog != null)
            this.progressDialog.dismiss();
    }

    public void showProgressDialog(String message) {
        // The existing dialog is dismissed and dropped first, so repeated calls replace it instead
        // of stacking dialogs.
        dismissProgressDialog();
        this.progressDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        progressDialog = builder.create();
        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }

        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
