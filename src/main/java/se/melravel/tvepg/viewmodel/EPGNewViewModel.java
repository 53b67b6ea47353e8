package se.melravel.tvepg.viewmodel;

import se.melravel.tvepg.databinding.ActivityEpgNewBinding;

/**
 * The "epg_b" guide: the same grid, on the layout whose binding shows the information fields.
 */
public class EPGNewViewModel extends EPGViewModel {

    @Override
    protected void bindModel() {
        ((ActivityEpgNewBinding) mBinding).setEpgTabletViewModel(this);
    }
}
