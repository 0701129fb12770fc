package com.kf.universal.base.hundredseventyninezrbtly;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//java通过Retention 指明注解保存的时长
//RetentionPolicy.SOURCE：只存在java源代码中，编译为class文件后，就没有被注解的部分
//RetentionPolicy.RUNTIME：保留到运行时，可通过反射获取注解
//RetentionPolicy.CLASS：保留到class文件中，但运行时会丢弃，是默认值
//java通过Target指明注解的使用范围
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Exposed {
}
