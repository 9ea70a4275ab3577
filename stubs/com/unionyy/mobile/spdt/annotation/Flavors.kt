/*
 * Stand-in for the Spdt flavor framework (see the README): the flavor marker classes. The system
 * property spdt.flavor names one of them.
 */
package com.unionyy.mobile.spdt.annotation

class NewEngineFlavor

class LegacyEngineFlavor

class OtherLegacyEngineFlavor

class cyl

class daj

class dak

class dal
