package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.h1_2;
import kotlin.i1_2;

import y1.c_2;
import y1.e_2;
import y1.f_2;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@Metadata(bv = {}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lc2/b;", "", "kotlin-stdlib"}, k = 1, mv = {1, 7, 1})
@c_2
@e_2(y1.a_2.BINARY)
@i1_2(level = h1_2.ERROR)
@f_2(allowedTargets = {y1.b_2.ANNOTATION_CLASS})
@SinceKotlin(version = "1.3")
public @interface AnnotationMarker {
}
