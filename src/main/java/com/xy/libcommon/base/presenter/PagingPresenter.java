/*
 * Paging state for list presenters. The page number starts at 1 and the page size at 20, and both
 * can be set. refresh and loadMore do nothing here; subclasses override them to load the first
 * page or the next one.
 */
package com.xy.libcommon.base.presenter;

import app.ui.loading.LoadingView;

/**
 * 分页列表的 presenter：记录当前页码和每页条数，子类的 refresh 从第 1 页开始，loadMore 取下一页
 */
public class PagingPresenter<V extends LoadingView> extends BasePresenter<V> {
    private int currentPage = 1;
    private int limit = 20;

    public PagingPresenter(V view) {
        super(view);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void refresh() {
    }

    public void loadMore() {
    }
}
