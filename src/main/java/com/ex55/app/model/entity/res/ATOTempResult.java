/*
 * Holds a tree of settings in two branches, one under ios and one under android. Each branch has
 * an ato node with a show flag and four entries, and each entry holds three URL strings. The whole
 * tree is plain state: setters store references and getters hand the same objects back, so nothing
 * is copied, defaulted or checked. Every reference starts null and show starts false until a
 * setter runs. A reader walking down from the root, for example
 * getAndroid().getAto().getCn().getImage_url(), must therefore test each step for null.
 */
package com.ex55.app.model.entity.res;

public class ATOTempResult {
    /**
     * The android and ios branches use separate nested types of the same shape. A node from one
     * branch cannot be stored in the other without copying its fields across.
     */
    private AndroidBean android;
    private IosBean ios;

    public AndroidBean getAndroid() {
        return android;
    }

    public IosBean getIos() {
        return ios;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    public void setIos(IosBean ios) {
        this.ios = ios;
    }

    /**
     * Root of the ios branch. Its only content is the ato node, so an IosBean whose ato was never
     * set carries no data.
     */
    public static class IosBean {
        private AtoBeanX ato;

        public AtoBeanX getAto() {
            return ato;
        }

        public void setAto(AtoBeanX ato) {
            this.ato = ato;
        }

        /**
         * Mirrors AtoBean in the android branch field for field. The X suffix on every nested type
         * keeps the two branches distinct at compile time.
         */
        public static class AtoBeanX {
            private CnBeanX cn;
            private EnBeanX en;
            private HkBeanX hk;
            private KrBeanX kr;
            /**
             * Being a primitive, this reads false, not null, when never set. A false value alone
             * does not show whether the flag was set to false or never set.
             */
            private boolean show;

            public CnBeanX getCn() {
                return cn;
            }

            public EnBeanX getEn() {
                return en;
            }

            public HkBeanX getHk() {
                return hk;
            }

            public KrBeanX getKr() {
                return kr;
            }

            /**
             * Answers from the flag only and does not look at whether cn, en, hk or kr hold
             * values. A true flag can therefore sit beside entries that are all null.
             */
            public boolean isShow() {
                return show;
            }

            public void setCn(CnBeanX cn) {
                this.cn = cn;
            }

            public void setEn(EnBeanX en) {
                this.en = en;
            }

            public void setHk(HkBeanX hk) {
                this.hk = hk;
            }

            public void setKr(KrBeanX kr) {
                this.kr = kr;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            /**
             * Each of the four entry types holds the same three string fields and nothing else.
             * None is checked to be a URL, so empty or malformed text is kept as given.
             */
            public static class KrBeanX {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same three-field shape as KrBeanX, but changing one entry type does not change the
             * others. A new field must be added to each of the eight entry types to keep them
             * alike.
             */
            public static class EnBeanX {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same shape as the other entries. The setters assign the reference directly, so
             * passing null clears a field instead of being ignored.
             */
            public static class HkBeanX {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same shape as the other entries. A getter returns null for any field that was never
             * set.
             */
            public static class CnBeanX {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }
        }
    }

    /**
     * Root of the android branch. Like IosBean, it holds only an ato node and adds no state of its
     * own.
     */
    public static class AndroidBean {
        private AtoBean ato;

        /**
         * Returns the stored node itself, not a copy. Changes made through it, such as
         * setShow(true), are seen by every later reader of this AndroidBean.
         */
        public AtoBean getAto() {
            return ato;
        }

        public void setAto(AtoBean ato) {
            this.ato = ato;
        }

        /**
         * Carries the show flag and four entries for the android branch. Each entry reference is
         * independent, so setting cn leaves en, hk and kr null.
         */
        public static class AtoBean {
            private CnBean cn;
            private EnBean en;
            private HkBean hk;
            private KrBean kr;
            private boolean show;

            public CnBean getCn() {
                return cn;
            }

            public EnBean getEn() {
                return en;
            }

            public HkBean getHk() {
                return hk;
            }

            public KrBean getKr() {
                return kr;
            }

            public boolean isShow() {
                return show;
            }

            /**
             * Stores the given object, not a copy. If the same CnBean is assigned to two AtoBean
             * nodes, both share one set of URL strings.
             */
            public void setCn(CnBean cn) {
                this.cn = cn;
            }

            public void setEn(EnBean en) {
                this.en = en;
            }

            public void setHk(HkBean hk) {
                this.hk = hk;
            }

            public void setKr(KrBean kr) {
                this.kr = kr;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            /**
             * Android-side counterpart of KrBeanX with identical fields. The two types are
             * unrelated, so values must be copied field by field to move between them.
             */
            public static class KrBean {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same three string fields as the other entries. Nothing ties image_url,
             * introduction_url and wrest_url together, so any subset of them may be set.
             */
            public static class EnBean {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same shape as the other entries. Setting a field twice keeps only the last value.
             */
            public static class HkBean {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }

            /**
             * Same shape as the other entries. A new instance returns null from all three getters
             * until its setters are called.
             */
            public static class CnBean {
                private String image_url;
                private String introduction_url;
                private String wrest_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getIntroduction_url() {
                    return introduction_url;
                }

                public String getWrest_url() {
                    return wrest_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setIntroduction_url(String introduction_url) {
                    this.introduction_url = introduction_url;
                }

                public void setWrest_url(String wrest_url) {
                    this.wrest_url = wrest_url;
                }
            }
        }
    }
}
