package com.talberen.mcpecenter.mods.ui.subscription;

import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.billing.subscription.SubscriptionClient;
import app.ui.billing.BillingViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.fxc.minecraftpe.mcpe.modmaster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription that removes ads: the plans the store sells, cheapest first, one of them
 * chosen (the first until the user picks another), and a button that buys the chosen plan.
 */
public final class SubscriptionActivity extends BaseActivity<BillingViewModel> {
    private static final int[] PLAN_VIEWS = {R.id.plan1, R.id.plan2, R.id.plan3};

    /** The chosen plan's details; null while the store has not answered. */
    public SkuDetails skuDetails;
    private List<SkuDetails> plans = new ArrayList<>();
    private int plan = 1;

    @Override
    public Class<BillingViewModel> getViewModelClass() {
        return BillingViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public void setupViews() {
        for (int i = 0; i < PLAN_VIEWS.length; i++) {
            int number = i + 1;
            findViewById(PLAN_VIEWS[i]).setOnClickListener(view -> selectPlan(this, number));
        }
        findViewById(R.id.btnBuy).setOnClickListener(view -> buy());
        viewModel.skus.observe(this, this::showPlans);
        viewModel.loadSkus();
    }

    private void showPlans(List<SkuDetails> skus) {
        plans = skus;
        for (int i = 0; i < PLAN_VIEWS.length; i++) {
            TextView view = findViewById(PLAN_VIEWS[i]);
            if (i < skus.size()) {
                view.setText(getString(R.string.subscription_plan, skus.get(i).getTitle(), skus.get(i).getPrice()));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        selectPlan(this, plan);
    }

    /** Starts the store's purchase of the chosen plan; PurchaseListener hears how it ends. */
    private void buy() {
        BillingClient client = SubscriptionClient.getInstance().billingClient;
        if (skuDetails != null && client != null) {
            client.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        }
    }

    /** Chooses plan 1, 2 or 3 (in price order) for the buy button and marks it on screen. */
    public static void selectPlan(SubscriptionActivity activity, int plan) {
        activity.plan = plan;
        activity.skuDetails = plan <= activity.plans.size() ? activity.plans.get(plan - 1) : null;
        for (int i = 0; i < PLAN_VIEWS.length; i++) {
            activity.findViewById(PLAN_VIEWS[i]).setSelected(i == plan - 1);
        }
    }
}
