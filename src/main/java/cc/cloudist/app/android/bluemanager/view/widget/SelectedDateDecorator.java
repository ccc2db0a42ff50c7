package cc.cloudist.app.android.bluemanager.view.widget;

import android.util.SparseArray;

import com.prolificinteractive.materialcalendarview.l;
import com.prolificinteractive.materialcalendarview.m;

public class SelectedDateDecorator implements l {

    private int color;
    private SparseArray<Integer> dates = new SparseArray<>();


    public SelectedDateDecorator(int color, SparseArray<Integer> dates) {
        // The map is kept by reference, so later changes to it change which days match.
        this.color = color;
        this.dates = dates;
    }

    @Override
    public boolean a(com.prolificinteractive.materialcalendarview.b_2 day) {
        // A missing key yields -1, so it matches only if day.c() is also -1.
        return dates.get(day.d(), -1) == day.c();
    }

    @Override
    public void a(m view) {
        view.a(new com.prolificinteractive.materialcalendarview.b.a_2(5.0F, color));
    }
}
