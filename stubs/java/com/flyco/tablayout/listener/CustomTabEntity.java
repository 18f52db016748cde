// Stand-in for FlycoTabLayout's CustomTabEntity (FlycoTabLayout is not served): one tab's title and icons (0 = none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
