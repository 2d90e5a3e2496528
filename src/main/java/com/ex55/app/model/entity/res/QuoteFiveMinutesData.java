/*
 * Wraps a status string and a DataBean that holds five separate lists, min0 through min4, each
 * made of MinBean points with five doubles, a long time and an int volume. All setters are void
 * and getters return the stored lists directly, so each list is shared with whoever passed it in.
 * No code here orders the points or links one list to another.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

public class QuoteFiveMinutesData {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {
        /**
         * Each list is null until its setter is called. The five lists are independent, so one can
         * be set, empty or missing while the others hold points.
         */
        private List<MinBean> min0;
        private List<MinBean> min1;
        private List<MinBean> min2;
        private List<MinBean> min3;
        private List<MinBean> min4;

        public List<MinBean> getMin0() {
            return min0;
        }

        public List<MinBean> getMin1() {
            return min1;
        }

        public List<MinBean> getMin2() {
            return min2;
        }

        public List<MinBean> getMin3() {
            return min3;
        }

        public List<MinBean> getMin4() {
            return min4;
        }

        public void setMin0(List<MinBean> min0) {
            this.min0 = min0;
        }

        public void setMin1(List<MinBean> min1) {
            this.min1 = min1;
        }

        public void setMin2(List<MinBean> min2) {
            this.min2 = min2;
        }

        public void setMin3(List<MinBean> min3) {
            this.min3 = min3;
        }

        public void setMin4(List<MinBean> min4) {
            this.min4 = min4;
        }

        public static class MinBean {

            /**
             * The doubles default to 0 when unset, so a missing value and an actual 0 read the
             * same. Nothing here derives change or percent from current and last_close.
             */
            private double avg;
            private double change;
            private double current;
            private double last_close;
            private double percent;
            /**
             * A long with no unit fixed here; it defaults to 0 when unset.
             */
            private long time;
            /**
             * An int, so it holds at most 2,147,483,647, and a larger volume cannot be stored in
             * this field.
             */
            private int volume;

            public double getAvg() {
                return avg;
            }

            public double getChange() {
                return change;
            }

            public double getCurrent() {
                return current;
            }

            public double getLast_close() {
                return last_close;
            }

            public double getPercent() {
                return percent;
            }

            public long getTime() {
                return time;
            }

            public int getVolume() {
                return volume;
            }

            public void setAvg(double avg) {
                this.avg = avg;
            }

            public void setChange(double change) {
                this.change = change;
            }

            public void setCurrent(double current) {
                this.current = current;
            }

            public void setLast_close(double last_close) {
                this.last_close = last_close;
            }

            public void setPercent(double percent) {
                this.percent = percent;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }
        }
    }
}
