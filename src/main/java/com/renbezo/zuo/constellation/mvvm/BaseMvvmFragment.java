package com.renbezo.zuo.constellation.mvvm;

import com.renbezo.zuo.constellation.base.BaseFragment;

/**
 * A page that sets up its observers and then its listeners once its views exist.
 */
public abstract class BaseMvvmFragment extends BaseFragment {

    @Override
    protected void initViews() {
        super.initViews();
        initObservers();
        initListeners();
    }

    protected abstract void initObservers();

    protected abstract void initListeners();
}
