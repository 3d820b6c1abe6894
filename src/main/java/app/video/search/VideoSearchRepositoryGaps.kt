package app.video.search

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.auth.SessionManager
import com.app.ellatro.features.home.presentation.MainActivity
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

// Written from VideoSearchRepository: the listener types it implements (Play services' task listeners) and the
// members it calls in call form where the libraries have properties.

typealias OnSuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>

typealias OnFailureListener = com.google.android.gms.tasks.OnFailureListener

typealias OnCanceledListener = com.google.android.gms.tasks.OnCanceledListener

internal fun KotlinType.arguments(): List<TypeProjection> = arguments

internal fun KotlinType.typeConstructor(): TypeConstructor = constructor

internal fun KotlinType.annotations(): Annotations = annotations

internal fun KotlinType.isMarkedNullable(): Boolean = isMarkedNullable

internal fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor

internal fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

internal fun TypeProjection.projectionKind(): Variance = projectionKind

internal fun NavController.currentDestination(): NavDestination? = currentDestination

internal fun NavController.graph(): NavGraph = graph

/** The home's navigation controller: its nav host fragment's (the activity's body is native). */
internal fun MainActivity.navController(): NavController =
    supportFragmentManager.fragments.first { it is NavHostFragment }.let { (it as NavHostFragment).navController }

/** The home's session (the injected SessionManager). */
internal fun MainActivity.session(): SessionManager = navigator

internal fun SessionManager.userId(): String? = getUserId()

internal fun SessionManager.userName(): String? = getUserName()
