/*
 * Holds the same six fields, in the same constructor order, as OrderListPost: a user id, paging
 * values, a search word and two integer filters. It adds nothing beyond storage and accessors.
 */
package com.dorralin.ty.net.post;

public class OrderSearchPost extends BasePost {

    private int UserID;
    private int PageIndex;
    private int PageSize;
    /**
     * A null searchWord is kept as null.
     */
    private String SearchWord;
    private int  TimeFilter;
    private int StatusFilter;

    /**
     * Every argument is stored unchanged, with no check that PageSize is positive or that
     * PageIndex is in range.
     */
    public OrderSearchPost(int userID, int pageIndex, int pageSize, String searchWord, int timeFilter, int statusFilter) {
        super();

        UserID = userID;
        PageIndex = pageIndex;
        PageSize = pageSize;
        SearchWord = searchWord;
        TimeFilter = timeFilter;
        StatusFilter = statusFilter;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getSearchWord() {
        return SearchWord;
    }

    public void setSearchWord(String searchWord) {
        SearchWord = searchWord;
    }

    public int getTimeFilter() {
        return TimeFilter;
    }

    public void setTimeFilter(int timeFilter) {
        TimeFilter = timeFilter;
    }

    public int getStatusFilter() {
        return StatusFilter;
    }

    public void setStatusFilter(int statusFilter) {
        StatusFilter = statusFilter;
    }
}
