/*
 * Lists the schedule categories from the presenter and returns a choice to the screen that started
 * it. In selection mode 1000 it acts as a multi-select filter: the starting selection comes from
 * the intent or saved preferences, and a confirm menu is shown. saveSelection then stores the
 * choice, returns it as the result and posts a CategoryUpdateEvent on the bus. A tapped category
 * returns its name and id at once. Both paths finish the activity.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.lib.mvp.core.presenter.PresenterBinding;
import cc.cloudist.app.android.bluemanager.R;
import cc.cloudist.app.android.bluemanager.bus.EventBus;
import cc.cloudist.app.android.bluemanager.bus.events.CategoryUpdateEvent;
import cc.cloudist.app.android.bluemanager.data.local.AppPreferences;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.presenter.ScheduleCategoryPresenter;
import cc.cloudist.app.android.bluemanager.view.adapter.ItemClickListener;
import cc.cloudist.app.android.bluemanager.view.adapter.ScheduleCategoryAdapter;
import cc.cloudist.app.android.bluemanager.view.base.BasePresenterActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(ScheduleCategoryPresenter.class)
public class ScheduleCategoryActivity extends BasePresenterActivity<ScheduleCategoryPresenter>
        implements ItemClickListener {
    @Bind(R.id.recycler_schedule_category) RecyclerView mRecyclerView;

    /**
     * Read from the launching intent, and 0 when the extra is absent.
     */
    int selectionMode;
    /**
     * Starts empty so showCategories always has a list to pass to the adapter, even outside mode
     * 1000.
     */
    List<ScheduleCategoryResult> selectedCategories = new ArrayList<>();
    ScheduleCategoryAdapter categoryAdapter;

    final void saveSelection() {
        // The adapter's current selection replaces the field and is saved to preferences. It is
        // then sent two ways: as the activity result, and on the bus for subscribers such as the
        // schedule screen.
        selectedCategories = categoryAdapter.getSelectedCategories();
        AppPreferences.getInstance().saveScheduleCategories(selectedCategories);

        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_categories", Parcels.wrap(selectedCategories));
        // The result reuses the launching intent with the new extras added, so extras it already
        // carried come back too.
        setResult(RESULT_OK, getIntent().putExtras(bundle));

        EventBus.getInstance().post(new CategoryUpdateEvent(-1, -1, selectedCategories));
        finish();
    }

    @Override
    public void onItemClick(View view, Object position) {
        // The adapter passes the category object itself, not a position, so it is cast to
        // ScheduleCategoryResult.
        ScheduleCategoryResult category = (ScheduleCategoryResult) position;
        Bundle bundle = new Bundle();
        bundle.putString("intent_category_name", category.getName());
        bundle.putInt("intent_category_id", category.getId());
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    public void showCategories(List<ScheduleCategoryResult> categories) {
        // The adapter receives the current selection alongside the full list.
        categoryAdapter.setData(categories, selectedCategories);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_category);
        ButterKnife.bind(this);

        Toolbar toolbar = initToolbarWithTitle("\u65e5\u7a0b\u7c7b\u522b\u7b5b\u9009");
        toolbar.findViewById(R.id.btn_nav_back).setOnClickListener(new ScheduleCategoryCloseClickListener(this));
        toolbar.setOnMenuItemClickListener(new ScheduleCategoryMenuListener(this));

        selectionMode = getIntent().getIntExtra("intent_selection_mode", 0);
        if (selectionMode == 1000) {
            Parcelable parcel = getIntent().getParcelableExtra("intent_categories");
            List<ScheduleCategoryResult> intentCategories = Parcels.unwrap(parcel);
            // Parcels.unwrap gives null when no categories extra was sent, and then the selection
            // saved in preferences is used.
            if (intentCategories == null) {
                selectedCategories = AppPreferences.getInstance().getScheduleCategories();
            } else {
                selectedCategories = intentCategories;
            }
        }

        categoryAdapter = new ScheduleCategoryAdapter(this, selectionMode);
        mRecyclerView.setAdapter(categoryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter.setOnItemClickListener(this);

        // Categories are loaded only on a fresh start.
        if (savedInstanceState == null) {
            getPresenter().reload();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;

        // Returning false outside mode 1000 means no options menu is shown, so the confirm item
        // exists only for the multi-select filter.
        if (selectionMode == 1000) {
            getMenuInflater().inflate(R.menu.menu_single, menu);
            result = true;
        }
        return result;
    }
}
