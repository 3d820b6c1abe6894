package com.ellatro.core.util;

public final class e1a4592b1a84b55d790 {
}
