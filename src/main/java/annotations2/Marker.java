package annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import markers.MetaAnnotation;

@Documented

@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface Marker{}
