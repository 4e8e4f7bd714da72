package yj;

import com.google.gson.annotations.SerializedName;

/** One person in the org chart, as the org-chart endpoint returns it. */
public class OrgChartItem {
    @SerializedName("user_id")
    public String userId;
    public String name;
    public String title;
    public Action action;

    public static class Action {
        public Navigation navigation;
    }

    public static class Navigation {
        public String url;
    }
}
