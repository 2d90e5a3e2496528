package com.ex55.app.util;

import java.util.Collection;

/**
 * 集合判断
 */
public abstract class CollectionCheckBase {

    /**
     * 判断集合是否为空
     * @param collection for the checking
     * @return Return true for null or no elements
     */
    public static boolean isEmpty(Collection<?> collection){
        // A null collection counts as empty, just as in CollectionUtil.isEmpty.
        return (collection==null || collection.isEmpty());
    }
}
