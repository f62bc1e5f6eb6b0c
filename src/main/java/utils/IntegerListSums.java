package utils;

import java.util.List;

public class IntegerListSums {
    public static int sum(List list) {
        int result = 0;
        for (Integer value : (List<Integer>) list)
            result += value;
        return result;
    }
}
