/*
 * Creates a GlideModule from its fully qualified class name by reflection, through the no-argument
 * constructor, then checks the resulting type. Each reflective failure is rethrown as an unchecked
 * exception that carries the original cause.
 */
package app.sytario;

import java.lang.reflect.InvocationTargetException;

import app.inject.StringConcat;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule loadGlideModule(String moduleClassName) {
        Class<?> moduleClass;
        try {
            // A missing class becomes IllegalArgumentException, so the blame falls on the name
            // passed in.
            moduleClass = Class.forName(moduleClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = moduleClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (IllegalAccessException e2) {
            throwInstantiationError(moduleClass, e2);
            // Never reached, because throwInstantiationError always throws; the statement ends the
            // branch so that module counts as definitely assigned below.
            throw null;
        } catch (InstantiationException e3) {
            throwInstantiationError(moduleClass, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            throwInstantiationError(moduleClass, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            throwInstantiationError(moduleClass, e5);
            throw null;
        }
        // A class can load and instantiate yet not implement GlideModule; such an object is
        // rejected, and the error names it.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(StringConcat.concat("Expected instanceof GlideModule, but found: ", module));
        }
        return (GlideModule) module;
    }

    public static void throwInstantiationError(Class<?> moduleClazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClazz, e);
    }
}
