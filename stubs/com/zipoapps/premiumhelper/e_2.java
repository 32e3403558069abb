// Stand-in for the premium helper of an ad and analytics SDK that no registry serves. It shows no
// ads and sends nothing: g() only counts its calls, and j keeps the names of the logged events.
package com.zipoapps.premiumhelper;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    private static final e_2 INSTANCE = new e_2();

    public final Analytics j = new Analytics();

    public int gCalls;

    public void g() {
        gCalls++;
    }

    public static final class a_2 {
        public static e_2 a() {
            return INSTANCE;
        }
    }

    public static final class Analytics {
        public final List<String> events = new ArrayList<>();

        public void q(String name, Bundle... params) {
            events.add(name);
        }
    }
}
