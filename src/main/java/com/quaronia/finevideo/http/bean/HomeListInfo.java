/*
 * Holds a list of category entries, each pairing an id and a name with an int type and a
 * classifyUrl.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类
 */
public class HomeListInfo implements Serializable {
    private List<ClassifyListBean> classifyList;

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public static class ClassifyListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * type and classifyUrl have getters but no setters. Only something that writes fields
         * directly, such as a reflective deserializer, gives them values; otherwise they stay 0
         * and null.
         */
        private int type;
        /** Set for a trial classify. */
        private String classifyUrl;

        public int getType() {
            return type;
        }

        public String getClassifyUrl() {
            return classifyUrl;
        }
    }
}
