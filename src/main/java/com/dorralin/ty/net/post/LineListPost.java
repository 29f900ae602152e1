/*
 * Builds the query body for listing tour lines. Each of the three constructors fills one kind of
 * filter and sets the rest to neutral values: 0 for the ids and an empty search word where no word
 * is given. One constructor filters by company and destination, one by company and search word,
 * and one by a single Id with a date range that starts today. Setters can change any field
 * afterwards.
 */
package com.dorralin.ty.net.post;

import com.dorralin.ty.utils.DateUtil;

public class LineListPost extends BasePost {

    private int Id;

    private int CompanyId;
    private int DestinationId;
    private int GroupPlanId;
    private String SearchWord;
    private String startTime;
    private String endTime;

    /**
     * SearchWord is set to an empty string here, not left null.
     */
    public LineListPost(int companyId, int destinationId,String startTime,String endTime) {

        super();

        CompanyId = companyId;
        DestinationId = destinationId;

        this.startTime=startTime;
        this.endTime=endTime;

        Id=0;
        GroupPlanId = 0;
        SearchWord = "";
    }

    /**
     * searchWord is stored as given, so a null argument stays null.
     */
    public LineListPost(int companyId,String searchWord,String startTime,String endTime) {

        super();

        CompanyId = companyId;
        SearchWord = searchWord;
        this.startTime=startTime;
        this.endTime=endTime;

        Id=0;
        GroupPlanId = 0;
        DestinationId = 0;


    }

    /**
     * The range runs from DateUtil's current date to a fixed literal end value, so the caller
     * supplies only the id.
     */
    public LineListPost(int id){

        Id=id;

        CompanyId = 0;
        DestinationId = 0;
        GroupPlanId = 0;
        SearchWord = "";
        startTime=DateUtil.getCurrentDate();
        endTime="9999-01-01";
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getDestinationId() {
        return DestinationId;
    }

    public void setDestinationId(int destinationId) {
        DestinationId = destinationId;
    }

    public int getGroupPlanId() {
        return GroupPlanId;
    }

    public void setGroupPlanId(int groupPlanId) {
        GroupPlanId = groupPlanId;
    }

    public String getSearchWord() {
        return SearchWord;
    }

    public void setSearchWord(String searchWord) {
        SearchWord = searchWord;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
