/*
 * Bean for a response with a success flag, a message and a list of DataBean entries. Each entry
 * holds a title, an image URL and an article URL, all read and written only through plain getters
 * and setters.
 */
package com.example.a14409.wellenix.entity.ui;

import java.util.List;

public class News {

    private boolean IsSuccess;
    private String Message;
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored list reference itself, null until setData runs, so caller changes show
     * here.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so entries can be created without a News instance.
     */
    public static class DataBean {
        private String Title;
        private String ImgUrl;
        private String Articleurl;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getArticleurl() {
            return Articleurl;
        }

        public void setArticleurl(String ArticleUrl) {
            this.Articleurl = ArticleUrl;
        }
    }
}
