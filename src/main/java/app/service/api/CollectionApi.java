package app.service.api;

import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionIsBean;

import java.util.List;

/**
 * 文章收藏相关API
 */
public interface CollectionApi {
    /**
     * 取消收藏
     * @param articleId 文章ID
     * @return JavaBean解析：是否取消成功，切勿直接操作
     */
    CollectionDeleteBean delete(String articleId);

    /**
     * 是否已经收藏
     * @param articleId 文章ID
     * @return JavaBean解析：是否收藏，切勿直接操作
     */
    CollectionIsBean isCollected(String articleId);

    /**
     * 获取所有收藏的文章
     * @param pageIndex 当前的页码
     * @param pageSize 一页的条目数
     * @return JavaBean List解析：获取当前用户在这一页的条目，无则为空列表
     */
    List<CollectionAllBean.DataBean> getAllCollections(String pageIndex, String pageSize);
}
