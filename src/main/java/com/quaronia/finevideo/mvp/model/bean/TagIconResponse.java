/*
 * Serializable holder for a list of TabItemBean entries, each with an int type, an int sort value,
 * a name, two icon Strings, an int hidden flag and a compose name. Nothing here sorts the list by
 * sort or filters it by isHidden, so the list keeps whatever order it was given. The list and all
 * String fields are null until set, and the int fields default to 0.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页底部标签
 */
public class TagIconResponse implements Serializable {
    private List<TabItemBean> list;

    public List<TabItemBean> getList() {
        return list;
    }

    public void setList(List<TabItemBean> list) {
        this.list = list;
    }

    public static class TabItemBean implements Serializable {
        private int tabType;
        /**
         * Only a stored value; ordering by it happens outside this class.
         */
        private int sort;
        private String tabName;
        /**
         * beforeTabIcon and afterTabIcon are two separate icon Strings, both null until set.
         */
        private String beforeTabIcon;
        private String afterTabIcon;
        /**
         * An int rather than a boolean; which values count as hidden is not decided here.
         */
        private int isHidden;
        private String composeName;

        public int getTabType() {
            return tabType;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getBeforeTabIcon() {
            return beforeTabIcon;
        }

        public void setBeforeTabIcon(String beforeTabIcon) {
            this.beforeTabIcon = beforeTabIcon;
        }

        public String getAfterTabIcon() {
            return afterTabIcon;
        }

        public void setAfterTabIcon(String afterTabIcon) {
            this.afterTabIcon = afterTabIcon;
        }

        public int getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(int isHidden) {
            this.isHidden = isHidden;
        }

        public String getComposeName() {
            return composeName;
        }

        public void setComposeName(String composeName) {
            this.composeName = composeName;
        }
    }
}
