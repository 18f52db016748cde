/*
 * Supplies a title-only tab to the tab layout library through its CustomTabEntity interface.
 */
package com.valnerix.yjw.crudeoilplatform.entity.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题的选项卡
 */
public class MyTabEntity implements CustomTabEntity {

    private final String title;

    public MyTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Returns zero for both the selected and the unselected icon. Zero is not a valid resource
        // id, so the tab has no icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
