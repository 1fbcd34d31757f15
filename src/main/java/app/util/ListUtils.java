/*
 * Null-safe emptiness checks for collections, where null counts as empty; isEmpty and isNotEmpty
 * both defer to isCollectionEmpty.
 */
package app.util;

import java.util.Collection;

public class ListUtils {

    public static<T> boolean isCollectionEmpty(Collection<T> collectionArray){
        if (collectionArray == null || collectionArray.isEmpty() ){
            return true;
        }else {
            return false;
        }

    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return isCollectionEmpty(collection);
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return !isCollectionEmpty(collection);
    }
}
