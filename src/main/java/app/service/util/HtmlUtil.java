package app.service.util;

import k.b.a_2;
import k.b.c.i_2;

public class HtmlUtil{
    /**
     * 设置Html的图片大小
     *
     * @param html 网页内容
     * @return 处理后的网页内容，具体展示可以去看实现的方法
     */
    public static String resizeImages(String html) {
        i_2 doc = a_2.parse(html);
        for (i_2 element : doc.Va("img")) {
            element.A_2("width", "100%");
            element.A_2("height", "auto");
        }
        return doc.toString();
    }
}
