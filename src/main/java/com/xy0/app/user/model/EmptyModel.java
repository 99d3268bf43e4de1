package com.xy0.app.user.model;

/*
 * 空模型类
 */
public class EmptyModel {
}
