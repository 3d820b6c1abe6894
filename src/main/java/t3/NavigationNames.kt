package t3

/** navigation-runtime's NavController under the first commit's name (DispatchTask kind 2, the controller's own back). */
typealias v_2 = androidx.navigation.NavController
