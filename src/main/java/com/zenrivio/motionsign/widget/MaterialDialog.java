package com.zenrivio.motionsign.widget;

public class MaterialDialog {
}
