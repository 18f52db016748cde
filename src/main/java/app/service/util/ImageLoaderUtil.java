package app.service.util;

import android.content.Context;

import f.d.a.e.a.a_2;

public class ImageLoaderUtil{

    public static a_2 createWithType3(Context context, String url) {
        a_2.a_3 builder = new a_2.a_3(context);
        builder.ee(3);
        builder.k(url);
        return builder.create();
    }

    public static a_2 createWithType2(Context context, String url) {
        a_2.a_3 builder = new a_2.a_3(context);
        builder.ee(2);
        builder.k(url);
        return builder.create();
    }

    public static a_2 createWithType1(Context context, String url) {
        a_2.a_3 builder = new a_2.a_3(context);
        builder.ee(1);
        builder.k(url);
        return builder.create();
    }
}
