package app.util;

import java.util.Collection;

public class ListUtils {

    public static<T> boolean isCollectionEmpty(Collection<T> collectionArray){
        // Null counts as empty, so callers need no separate null check.
        if (collectionArray == null || collectionArray.isEmpty() ){
            return true;
        }else {
            return false;
        }

    }
}
