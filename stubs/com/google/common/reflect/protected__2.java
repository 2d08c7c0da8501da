// Stand-in for Guava's internal type-name function (reflect.Types), which the public API does not
// expose: gives a type's name.
package com.google.common.reflect;

import java.lang.reflect.Type;

public class protected__2 {
    public String for__3(Type type) {
        return type.getTypeName();
    }
}
