package com.zenrivio.motionsign.model;

public class User {
}
