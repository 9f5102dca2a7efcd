// Stand-in for citypicker's (com.lljjcoder) DistrictBean, not served here: one district read by Gson from the city data.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
