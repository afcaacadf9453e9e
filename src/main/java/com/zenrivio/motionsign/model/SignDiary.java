package com.zenrivio.motionsign.model;

public class SignDiary {
}
