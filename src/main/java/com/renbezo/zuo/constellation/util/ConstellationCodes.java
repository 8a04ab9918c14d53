package com.renbezo.zuo.constellation.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbezo.zuo.constellation.R;
import com.renbezo.zuo.constellation.adapter.ConstellationPickerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The twelve signs in order (白羊座 to 双鱼座), their codes and images, and the sign picker.
 */
public class ConstellationCodes {

    private static final Map<String, String> CODES = new LinkedHashMap<>();

    /**
     * Each name, as PairImageModel writes it, to its two-digit code; pair files are named by the
     * man's code followed by the woman's.
     */
    public static Map<String, String> getCodes() {
        if (CODES.isEmpty()) {
            String[] names = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
                    "天枰座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
            for (int i = 0; i < names.length; i++) {
                CODES.put(names[i], String.format("%02d", i + 1));
            }
        }
        return CODES;
    }

    public static List<Integer> getImages() {
        return Arrays.asList(R.mipmap.ic_constellation01, R.mipmap.ic_constellation02,
                R.mipmap.ic_constellation03, R.mipmap.ic_constellation04,
                R.mipmap.ic_constellation05, R.mipmap.ic_constellation06,
                R.mipmap.ic_constellation07, R.mipmap.ic_constellation08,
                R.mipmap.ic_constellation09, R.mipmap.ic_constellation10,
                R.mipmap.ic_constellation11, R.mipmap.ic_constellation12);
    }

    /**
     * A grid of the twelve names with selectedName checked; a pick goes to the listener and
     * closes the dialog.
     */
    public static void showConstellationDialog(Context context, boolean ownMale, String selectedName,
                                               ConstellationPickerAdapter.OnPickListener listener) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_constellation_picker, null);
        ConstellationPickerAdapter adapter = new ConstellationPickerAdapter(
                new ArrayList<>(getCodes().keySet()), ownMale, selectedName);
        adapter.setOnPickListener(name -> {
            listener.onPick(name);
            dialog.dismiss();
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_constellation_picker);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.show();
    }
}
