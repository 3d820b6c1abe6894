package com.ellatro.core.util;

public final class c5f25c1696aa4ddb3 {
}
