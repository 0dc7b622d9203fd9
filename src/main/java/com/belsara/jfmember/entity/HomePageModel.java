/*
 * Carries the carousel pictures and departments as two lists, each null until set; the getters
 * return the stored list itself, so changes made through it show up here.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;
import java.util.List;

public class HomePageModel implements Serializable {

    private List<CarosuelPicModel> carousel;
    private List<DepartmentModel> depts;

    public List<CarosuelPicModel> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<CarosuelPicModel> carousel) {
        this.carousel = carousel;
    }

    public List<DepartmentModel> getDepts() {
        return depts;
    }

    public void setDepts(List<DepartmentModel> depts) {
        this.depts = depts;
    }
}
