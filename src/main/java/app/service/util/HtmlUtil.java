/*
 * Forces every img in HTML to width 100% and height auto using Jsoup.
 */
package app.service.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlUtil{
    /**
     * 设置Html的图片大小
     *
     * @param html 网页内容
     * @return 处理后的网页内容，具体展示可以去看实现的方法
     */
    public static String resizeImages(String html) {
        Document doc = Jsoup.parse(html);
        for (Element element : doc.select("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        // Returns the whole parsed document, so a fragment comes back wrapped in html, head and
        // body.
        return doc.toString();
    }
}
