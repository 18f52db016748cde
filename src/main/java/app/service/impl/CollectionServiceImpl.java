/*
 * Sends article collection requests for the logged-in user, taking token and id from the shared
 * LocalUserInfo and adding the mark string to each post. Each method checks the login status first
 * and hands the HTTP response to BeanUtil.parseBean. Any failure, including a non-200 code, is
 * turned into a NullPointerException.
 */
package app.service.impl;

import app.service.api.CollectionApi;
import app.service.api.LocalUserInfo;
import app.service.util.BeanUtil;

import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionDeleteBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionIsBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionServiceImpl implements CollectionApi {
    public LocalUserInfo localInfoUtil = null;
    public String mark = "";

    public CollectionServiceImpl(String mark, LocalUserInfo localInfoUtil) {
        this.mark = mark;
        this.localInfoUtil = localInfoUtil;
    }

    @Override
    public CollectionDeleteBean delete(String articleId) {
        // The unbraced if guards the whole try, so a logged-out user skips the request and gets
        // null from the final return.
        if (localInfoUtil.getStatus())
        try {
            return BeanUtil.parseBean(CollectionDeleteBean.post(localInfoUtil.getToken(),
                    localInfoUtil.getId(), mark, articleId), CollectionDeleteBean.class);
        } catch (Exception e) {
            throw new NullPointerException("UserCollectionUtil delete Error");
        }
        return null;
    }

    @Override
    public CollectionIsBean isCollected(String articleId) {
        if (localInfoUtil.getStatus())
        try {
            return BeanUtil.parseBean(CollectionIsBean.post(localInfoUtil.getToken(),
                    localInfoUtil.getId(), mark, articleId), CollectionIsBean.class);
        } catch (Exception e) {
            throw new NullPointerException("UserCollectionUtil IsBean Error");
        }
        return null;
    }

    @Override
    public List<CollectionAllBean.DataBean> getAllCollections(String pageIndex, String pageSize) {
        // Starting with an empty list means a logged-out caller gets an empty list rather than
        // null.
        List<CollectionAllBean.DataBean> arrays = new ArrayList<>();
        if (localInfoUtil.getStatus()){
            try {
                // A null data list would make addAll throw, which surfaces as the
                // NullPointerException below.
                arrays.addAll(BeanUtil.parseBean(CollectionAllBean.post(localInfoUtil.getToken(),
                        localInfoUtil.getId(), mark, pageIndex, pageSize),
                        CollectionAllBean.class).getData());
            } catch (Exception e) {
                throw new NullPointerException("UserCollectionUtil AllBean Error");
            }
        }
        return arrays;
    }
}
