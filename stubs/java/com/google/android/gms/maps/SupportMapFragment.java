// Stand-in for Google Maps, which is not served here: a fragment showing a plain grey map area.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import c.c.b.b.i.b_2;
import c.c.b.b.i.d_2;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    public final b_2 map = new b_2();
    private final List<d_2> pending = new ArrayList<>();

    public SupportMapFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        map.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFDDE3EA);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<d_2> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (d_2 callback : callbacks) {
            callback.a(map);
        }
    }

    /** Hands the map to the callback: posted if the view exists, else from onViewCreated. */
    public void a(final d_2 callback) {
        if (callback == null) {
            return;
        }
        if (getView() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.a(map);
                }
            });
        } else {
            pending.add(callback);
        }
    }
}
