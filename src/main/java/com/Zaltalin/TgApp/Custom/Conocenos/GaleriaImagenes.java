/*
 * Each page is created through newInstance with one image URL, which is kept in the fragment's
 * arguments and shown when the view is built; tapping anywhere on the page opens
 * ListadoInstalaciones.
 */
package com.Zaltalin.TgApp.Custom.Conocenos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.Custom.Instalaciones.ListadoInstalaciones;
import com.Zaltalin.TgApp.R;
import com.loopj.android.image.SmartImageView;

/**
 * One page of the "Conócenos" facilities gallery: the picture at the given URL. A tap opens the
 * facilities list.
 */
public class GaleriaImagenes extends Fragment {
    private static final String URL = "url";

    public static GaleriaImagenes newInstance(String url) {
        GaleriaImagenes page = new GaleriaImagenes();
        Bundle args = new Bundle();
        // Arguments, unlike a field, are restored when the system recreates the fragment, so the
        // page keeps its URL.
        args.putString(URL, url);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_galeria_imagenes, container, false);
        ((SmartImageView) root.findViewById(R.id.img_galeria)).setImageUrl(getArguments().getString(URL));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ListadoInstalaciones.class));
                // Must follow startActivity to apply the left_in and left_out slide to this
                // transition.
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        return root;
    }
}
