/*
 * Requests the quotation list for one channel and describes the reply as a list of entries. Each
 * entry has a name, a symbol, a price, a change and an icon address.
 */
package com.valnerix.yjw.crudeoilplatform.entity.bean;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnerix.yjw.crudeoilplatform.config.ServerConfig;
import com.valnerix.yjw.llxbhutil.entity.bean.BaseBean;

import java.util.List;

/**
 * 某频道的行情
 */
public class QuotationsBean extends BaseBean<List<QuotationsBean.DataBean>> {

    /**
     * Only the channel is sent. The callback gets the raw response string and must parse it
     * itself.
     */
    public static void post(String channel, StringCallback callback) {
        OkGo.<String>post(ServerConfig.baseUrl + "quotation/list")
                .params("channel", channel)
                .execute(callback);
    }

    public static class DataBean {
        private String name;
        private String symbol;
        /**
         * Price and change are kept as text. Any arithmetic or sign check needs parsing first and
         * must cope with values that are not numbers.
         */
        private String price;
        private String change;
        /**
         * The underscored name is kept as is, and the getter getIcon_url mirrors it.
         */
        private String icon_url;

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getPrice() {
            return price;
        }

        public String getChange() {
            return change;
        }

        public String getIcon_url() {
            return icon_url;
        }
    }
}
