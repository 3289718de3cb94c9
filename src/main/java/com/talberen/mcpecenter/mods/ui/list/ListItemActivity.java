package com.talberen.mcpecenter.mods.ui.list;

import android.os.Bundle;
import android.widget.TextView;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import app.addons.ListItemFragment;
import app.base.BaseActivity;
import ui.list.ListItemBackListener;
import ui.list.ListItemViewModel;

/**
 * The list of one item type on a screen of its own (the detail screen's "view more"). It is opened
 * with the type id as the String extra "ITEM_TYPE" and hands it on to ListItemFragment as an int.
 */
public class ListItemActivity extends BaseActivity<ListItemViewModel> {

    /** Titles by type id: 1 add-ons, 2 mods, 3 maps, 4 skins, 5 textures, 6 seeds. */
    private static final int[] TITLES = {R.string.add_ons, R.string.mod_pe, R.string.maps, R.string.skins,
            R.string.textures, R.string.seeds};

    @Override
    public Class<ListItemViewModel> getViewModelClass() {
        return ListItemViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_item;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.tvBack).setOnClickListener(new ListItemBackListener(this));
        int itemType = Integer.parseInt(getIntent().getStringExtra("ITEM_TYPE"));
        if (itemType >= 1 && itemType <= TITLES.length) {
            ((TextView) findViewById(R.id.tvListTitle)).setText(TITLES[itemType - 1]);
        }
        Bundle arguments = new Bundle();
        arguments.putInt("ITEM_TYPE", itemType);
        ListItemFragment fragment = new ListItemFragment();
        fragment.setArguments(arguments);
        addFragment(fragment, R.id.flListContainer, false);
    }
}
