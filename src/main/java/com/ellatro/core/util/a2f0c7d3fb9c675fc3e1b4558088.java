package com.ellatro.core.util;

public final class a2f0c7d3fb9c675fc3e1b4558088 {
}
