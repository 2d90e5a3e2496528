/*
 * Static helpers for null-safe emptiness checks and for removing duplicates from a list.
 * Duplicates are removed either into a new list or in place, and both keep first-occurrence order.
 */
package com.ex55.app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 集合工具
 */
public class CollectionUtil {

    /**
     * 判断集合是否为空
     */
    public static <E> boolean isEmpty(Collection<E> collection) {
        return (collection == null || collection.isEmpty());
    }

    /**
     * 去重处理，返回新列表
     */
    public static <T> List<T> distinctCopy(List<T> list) {
        Set<T> processed = new HashSet<T>();
        List<T> result = new ArrayList<T>();
        for (T t1 : list) {
            // add returns false for an element already seen, so only first occurrences are copied;
            // [b, a, b] gives [b, a].
            if (processed.add(t1)) {
                result.add(t1);
            }
        }
        return result;
    }

    /**
     * 去重处理，直接修改原列表
     */
    public static <T> List<T> distinctInPlace(List<T> list) {
        LinkedHashSet<T> processed = new LinkedHashSet<T>(list.size());
        processed.addAll(list);
        // The list passed in must support clear and addAll; it is the same list that is returned.
        list.clear();
        list.addAll(processed);
        return list;
    }

}
