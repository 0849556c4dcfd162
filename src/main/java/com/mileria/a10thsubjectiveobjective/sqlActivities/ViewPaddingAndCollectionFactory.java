package com.mileria.a10thsubjectiveobjective.sqlActivities;

import L.E0_2;
import L.x_2;

import X2.t_2;

import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import y3.n_2;
import y3.o_2;

/**
 * One class serves four interfaces, and variant selects the behaviour. Variants 0–3 pad the four
 * screens, 4–7 pick a receiver call, and 10–17 pick a collection.
 */
public final class ViewPaddingAndCollectionFactory implements x_2, u0.l_2, X2.e_2, o_2 {
    public final int variant;

    public ViewPaddingAndCollectionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public void a(u0.k_2 receiver, u0.m_2 argument) {
        // Every variant outside 4–7, including the padding variants 0–3, calls receiver.c().
        switch (variant) {
            case 4:
                receiver.a(argument);
                return;
            case 5:
                receiver.d(argument);
                return;
            case 6:
                receiver.f(argument);
                return;
            case 7:
                receiver.b();
                return;
            default:
                receiver.c();
                return;
        }
    }

    @Override
    public Object b(A1.e_2 container) {
        // A new u3.b_2 is built on every call, but all of them share one u3.c instance.
        Set set = container.f(t_2.a(u3.a_2.class));
        // lazily created shared instance
        u3.c instance = u3.c.o;
        if (instance == null) {
            // Reading the field again under the class lock keeps two racing threads from each
            // creating and storing their own instance.
            synchronized (u3.c.class) {
                instance = u3.c.o;
                if (instance == null) {
                    instance = new u3.c(0);
                    u3.c.o = instance;
                }
            }
        }
        return new u3.b_2(set, instance);
    }

    @Override
    public Object c() {
        // Each call returns a new, empty collection. Any variant outside 10–17 gets a
        // LinkedHashMap.
        switch (variant) {
            case 10:
                return new n_2(true);
            case 11:
                return new TreeSet();
            case 12:
                return new LinkedHashSet();
            case 13:
                return new ArrayDeque();
            case 14:
                return new ArrayList();
            case 15:
                return new ConcurrentSkipListMap();
            case 16:
                return new ConcurrentHashMap();
            case 17:
                return new TreeMap();
            default:
                return new LinkedHashMap();
        }
    }

    // Pads the view by the system bar insets
    @Override
    public E0_2 x(View view, E0_2 insets) {
        // Every branch applies the same padding, so a value outside 0–2 still works through the
        // default branch.
        switch (variant) {
            case 0: {
                String str = SubActivity.sender;
                D.c bars = insets.a.f(7);
                view.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 1: {
                String str2 = SubChapActivity.icon;
                D.c bars = insets.a.f(7);
                view.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            case 2: {
                ArrayList arrayList = SubQueActivity.questions;
                D.c bars = insets.a.f(7);
                view.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
            default: {
                int i = WebActivity.defaultMode;
                D.c bars = insets.a.f(7);
                view.setPadding(bars.a, bars.b, bars.c, bars.d);
                return insets;
            }
        }
    }
}
